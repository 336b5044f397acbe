package com.bridera.epmoney.epmoneylib.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The AEPS tabs: withdrawal, balance, mini statement, Aadhaar Pay, in the order of the list. */
class AepsTypeAdapter(activity: AppCompatActivity, manager: FragmentManager, private val fragments: ArrayList<Fragment>) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val titles = listOf("Withdrawal", "Balance", "Mini Statement", "Aadhaar Pay")

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
