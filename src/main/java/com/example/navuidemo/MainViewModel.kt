/*
 * Empty view model, also a lifecycle observer; it holds no state.
 */
package com.example.navuidemo

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

class MainViewModel() : ViewModel(), LifecycleObserver {
}
