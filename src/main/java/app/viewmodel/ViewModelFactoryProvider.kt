package app.viewmodel

import app.repo.NetworkManager
import app.repo.remote.RemoteDataSource
import com.velrivex.collection.ui.viewmodel.ViewModelFactory

object ViewModelFactoryProvider {

    /**
     * The getter runs on every read, so each access calls getInstance again.
     */
    val repository: NetworkManager
        get() = NetworkManager.getInstance(RemoteDataSource)

    fun createViewModelFactory(): ViewModelFactory = ViewModelFactory(repository)

}
