/*
 * Builds a ViewModelFactory around the NetworkManager from getOrCreate with RetrofitModule, which
 * is looked up again on every repository read.
 */
package app.viewmodel

import app.repo.NetworkManager
import app.network.RetrofitModule
import com.velrivex.collection.ui.viewmodel.ViewModelFactory

object ViewModelFactoryProvider {

    val repository: NetworkManager
        get() = NetworkManager.getOrCreate(RetrofitModule)

    fun createViewModelFactory(): ViewModelFactory = ViewModelFactory(repository)

}
