/*
 * Loads a user's messages through MessageService and exposes them to observers as LiveData.
 * fetchData runs in viewModelScope, so the work is cancelled when the ViewModel is cleared. The
 * download runs on the IO dispatcher, and the response body is then parsed with transformGson and
 * posted to _messages.
 */
package mx.uv.miuv.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mx.uv.miuv.core.model.entities.dto.students.message.Message
import mx.uv.miuv.core.model.services.students.MessageService

class MessageViewModel(private val service: MessageService) : ViewModel() {
    private var welcomeMessageShown = false
    private val userId = MutableLiveData<Long>()
    /**
     * Starts as an empty list, so observers get a non-null value before any fetch finishes;
     * messages exposes it read-only.
     */
    private val _messages = MutableLiveData<MutableList<Message>>(mutableListOf())
    val messages: LiveData<MutableList<Message>> get() = _messages

    init {
        Log.d("MessageViewModel", "MessageViewModel created!")
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("MessageViewModel", "MessageViewModel destroyed!")
    }

    /**
     * A null id is ignored, so the last non-null id stays stored.
     */
    fun setUserId(id: Long?) {
        if (id != null) {
            userId.value = id
        }
    }

    /**
     * The list is replaced only when the response is successful and its body parses to at least
     * one message. A null or unsuccessful response, an empty body or an empty parse result all
     * keep the current list.
     */
    fun fetchData(userId: Long?) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    service.download(userId)
                }

                if (response?.isSuccessful == true) {
                    val responseBody = response.responseBody
                    if (responseBody.isNullOrEmpty()) {
                        welcomeMessageShown = true
                        return@launch
                    }

                    val parsedMessages = service.transformGson(responseBody) as ArrayList<Message>?
                    if (parsedMessages != null && parsedMessages.isNotEmpty()) {
                        // postValue queues the new list for delivery on the main thread.
                        _messages.postValue(parsedMessages!!)
                    }

                    welcomeMessageShown = true
                }
            } catch (e: Exception) {
                // Failures leave the current message list unchanged.
            }
        }

    }
}
