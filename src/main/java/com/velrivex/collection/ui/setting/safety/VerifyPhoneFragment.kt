/*
 * A fragment shell that only clears a nullable search-layout binding reference in onDestroy;
 * nothing here inflates or assigns that binding.
 */
package com.velrivex.collection.ui.setting.safety

import com.velrivex.collection.databinding.FragmentSearchBinding
import com.velrivex.collection.ui.base.BaseFragment

class VerifyPhoneFragment : BaseFragment() {
    private var binding: FragmentSearchBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
