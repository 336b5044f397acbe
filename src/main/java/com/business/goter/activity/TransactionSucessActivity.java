package com.business.goter.activity;

import androidx.appcompat.app.AppCompatActivity;

public class TransactionSucessActivity extends AppCompatActivity {
}
