/*
 * Shows the "mine" tab: sets up the toolbar, wires the profile rows' clicks, opens the settings
 * screen from its row, and displays a stored nickname.
 */
package com.alreren.novel.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import app.chapter.ViewClickHandler
import com.alreren.novel.R
import com.alreren.novel.base.BaseFragment
import com.alreren.novel.databinding.FragmentMineBinding
import com.alreren.novel.ui.setting.SettingActivity
import com.alreren.novel.utils.viewbindingdelegate.viewBinding

class MineFragment : BaseFragment(R.layout.fragment_mine) {

    private val binding by viewBinding(FragmentMineBinding::bind)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setSupportToolbar(binding.titleBar.toolbar)
        binding.logoutButton.setOnClickListener {
        }
        binding.helpLayout.setOnClickListener(ViewClickHandler(this))
        binding.vipLayout.setOnClickListener {
        }
        binding.accountLayout.setOnClickListener {
        }
        binding.walletLayout.setOnClickListener {
        }
        binding.settingsLayout.setOnClickListener {
            // The intent is built from requireContext(), so the fragment must still be attached
            // when the row is clicked.
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }

        // The nickname is read once per view creation from the default preferences under
        // "user_nick". If that key is absent, the fixed fallback string is shown instead.
        val nickname = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString("user_nick", "游客")
        binding.versionText.text = nickname
    }
}
