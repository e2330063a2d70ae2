package core

import androidx.lifecycle.MutableLiveData

/** Sets the value on the calling (main) thread; the Kotlin form of app.boot.BaseViewModel.setLiveValue. */
fun <T> MutableLiveData<T>.setLiveValue(value: T) {
    this.value = value
}
