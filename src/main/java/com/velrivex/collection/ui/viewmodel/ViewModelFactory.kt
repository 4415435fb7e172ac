/*
 * Builds the ViewModels listed in the when block for a ViewModelProvider. The shared
 * NetworkManager goes to the two that take one, and the others are built with no arguments.
 * Classes are matched by exact Class equality, so a subclass of a listed type falls through to the
 * else branch.
 */
package com.velrivex.collection.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repo.NetworkManager
import com.velrivex.collection.ui.main.discover.box.BlindBoxViewModel
import com.velrivex.collection.ui.main.home.digital.CollectionListViewModel
import com.velrivex.collection.ui.main.home.digital.selling.SellingDateViewModel
import com.velrivex.collection.ui.square.DcSquareViewModel

/**
 * ViewModel的工厂创建类
 */
class ViewModelFactory constructor(private val repository: NetworkManager) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * The cast to T holds only when modelClass is one of the listed classes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(modelClass) {
            when (modelClass) {
                BlindBoxViewModel::class.java -> BlindBoxViewModel()
                SellingDateViewModel::class.java -> SellingDateViewModel(repository)
                DcSquareViewModel::class.java -> DcSquareViewModel()
                CollectionListViewModel::class.java -> CollectionListViewModel(repository)

                // 未知类型时默认创建 BlindBoxViewModel
                else -> BlindBoxViewModel()
            }
        } as T
    }
}
