/*
 * Concrete application class; all startup behavior is inherited from BaseApplication.
 */
package com.velrivex.collection.app

class CollectionApplication : BaseApplication() {

}
