/*
 * Holds the main screen's UI flags as observable booleans. Screens call the setters, and observers
 * of the read-only LiveData react by showing the action bar, drawer, tab layout, bottom bar or
 * bottom sheet, or by requesting a picture. Each flag pairs a private MutableLiveData with a
 * public LiveData view, so only this class can write it.
 */
package mx.uv.miuv.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainActivityViewModel : ViewModel() {
    /**
     * Each flag starts with no value, so observers get nothing until the first setter call.
     */
    private val logged: MutableLiveData<Boolean> = MutableLiveData()
    private val showActionBarMutable: MutableLiveData<Boolean> = MutableLiveData()
    private val setupActionBarMutable: MutableLiveData<Boolean> = MutableLiveData()
    private val showTabLayoutMutable: MutableLiveData<Boolean> = MutableLiveData()
    private val showDrawerMutable: MutableLiveData<Boolean> = MutableLiveData()
    private val showBottomBarMutable: MutableLiveData<Boolean> = MutableLiveData()
    private val showBottomSheetMutable: MutableLiveData<Boolean> = MutableLiveData()
    private val takePictureMutable: MutableLiveData<Boolean> = MutableLiveData()

    val isLogged: LiveData<Boolean> get() = logged
    val showActionBar: LiveData<Boolean> get() = showActionBarMutable
    val setupActionBar: LiveData<Boolean> get() = setupActionBarMutable
    val showTabLayout: LiveData<Boolean> get() = showTabLayoutMutable
    val showDrawer: LiveData<Boolean> get() = showDrawerMutable
    val showBottomBar: LiveData<Boolean> get() = showBottomBarMutable
    val showBottomSheet: LiveData<Boolean> get() = showBottomSheetMutable
    /**
     * LiveData replays the last value to new observers, so a true left here reaches a later
     * observer again unless it is reset with callTakePicture(false).
     */
    val takePicture: LiveData<Boolean> get() = takePictureMutable


    fun setLogged(logged: Boolean) {
        // Assigning value is a main-thread write, and LiveData throws if this is called from a
        // background thread.
        this.logged.value = logged
    }

    fun setupActionBar(setup: Boolean) {
        this.setupActionBarMutable.value = setup
    }

    fun showActionBar(show: Boolean) {
        this.showActionBarMutable.value = show
    }

    fun showDrawer(show: Boolean) {
        this.showDrawerMutable.value = show
    }

    fun showTabLayout(show: Boolean) {
        this.showTabLayoutMutable.value = show
    }

    fun showBottomBar(show: Boolean) {
        this.showBottomBarMutable.value = show
    }

    fun showBottomSheet(show: Boolean) {
        this.showBottomSheetMutable.value = show
    }

    fun callTakePicture(call: Boolean) {
        this.takePictureMutable.value = call
    }
}
