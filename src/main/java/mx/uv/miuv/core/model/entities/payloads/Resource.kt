package mx.uv.miuv.core.model.entities.payloads

/**
 * This class contains all the logic to handle a resource and its state
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?)
{
    /**
     * Represents the state of a generically handled resource
     */
    enum class Status
    {
        /**
         * The action was successful
         */
        SUCCESS,

        /**
         * During the action an error occurred
         */
        ERROR,

        /**
         * Processing the action
         */
        LOADING
    }

    /**
     * Only error sets a message; success and loading always leave it null. Error and loading may
     * still carry data. Because T is covariant, a Resource<String> can be passed where
     * Resource<Any> is expected.
     */
    companion object
    {
        /**
         * Get the state as [Status.SUCCESS]
         * @param data Data to carry all over
         */
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * Get the state as [Status.ERROR]
         * @param message Message describing the error
         * @param data An optional data to carry all over
         */
        fun <T> error(message: String, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message)

        /**
         * Get the state as [Status.LOADING]
         * @param data An optional data to carry all over
         */
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
