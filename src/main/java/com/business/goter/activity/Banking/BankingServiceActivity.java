/*
 * Menu screen that sends the user to one of two banking activities and passes along the "Mobile"
 * value it received. init reads the stored user id and the required extras, then registers the
 * activity itself as the click listener for the back arrow and the four option views. onClick
 * dispatches on the id of the clicked view. llaeps1 and llaeps2 start their activity and finish
 * this one, while llqr and llupiBank only show a "Coming Soon..." toast.
 */
package com.business.goter.activity.Banking;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityBankingServiceBinding;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.Objects;

public class BankingServiceActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityBankingServiceBinding binding;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    private String user_id,mobile;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(BankingServiceActivity.this,R.layout.activity_banking_service);
        init();
    }

    public void init()
    {
        Utility.statusBarColor(BankingServiceActivity.this);
        progressDialog=new ProgressDialog(this);
        networkConnectionCheck=new NetworkConnectionCheck(this);
        prefrenceManager=new PrefrenceManager(BankingServiceActivity.this);
        user_id=prefrenceManager.fetchUserId();

        Bundle bundle=getIntent().getExtras();
        // Starting this screen without extras throws a NullPointerException. A missing "Mobile"
        // key gives null, which is forwarded unchanged.
        Objects.requireNonNull(bundle);

        mobile=bundle.getString("Mobile");

        binding.backIv.setOnClickListener(this);
        binding.llaeps1.setOnClickListener(this);
        binding.llaeps2.setOnClickListener(this);
        binding.llqr.setOnClickListener(this);
        binding.llupiBank.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the five views registered in init reach this method, and an id that matches no case
        // does nothing.
        switch (v.getId()){
            case R.id.backIv:
                // Delegates to onBackPressed, so the arrow behaves like the system back key.
                onBackPressed();
                break;
            case R.id.llaeps1:
                intent=new Intent(getApplicationContext(),AepsBankingActivity.class);
                intent.putExtra("Mobile",mobile);
                startActivity(intent);
                // Finishing here means pressing back on the next screen skips this menu.
                finish();
                break;
            case R.id.llaeps2:
                intent=new Intent(getApplicationContext(),AEPS2Activity.class);
                intent.putExtra("Mobile",mobile);
                startActivity(intent);
                finish();
                break;
            case R.id.llqr:
                Toast.makeText(getApplicationContext(), "Coming Soon...", Toast.LENGTH_SHORT).show();
                break;
            case R.id.llupiBank:
                Toast.makeText(getApplicationContext(), "Coming Soon...", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
