/*
 * Declares six request kinds, each as a marker interface with an empty implementing class, plus a
 * stateless encoder singleton for it.
 */
package app.logging

// The logging backend's request model: each kind is an interface with one implementation, and has
// one encoder.

interface BatchedRequest
/**
 * The implementation has no body, so every instance behaves the same.
 */
class BatchedRequestImpl : BatchedRequest
/**
 * The encoder holds no state, so one shared instance serves every caller.
 */
class BatchedRequestEncoder private constructor() {
    companion object { @JvmField val INSTANCE = BatchedRequestEncoder() }
}

interface LogRequest
class LogRequestImpl : LogRequest
class LogRequestEncoder private constructor() {
    companion object { @JvmField val INSTANCE = LogRequestEncoder() }
}

interface ClientInfo
class ClientInfoImpl : ClientInfo
class ClientInfoEncoder private constructor() {
    companion object { @JvmField val INSTANCE = ClientInfoEncoder() }
}

interface AndroidClientInfo
class AndroidClientInfoImpl : AndroidClientInfo
class AndroidClientInfoEncoder private constructor() {
    companion object { @JvmField val INSTANCE = AndroidClientInfoEncoder() }
}

interface LogEvent
class LogEventImpl : LogEvent
class LogEventEncoder private constructor() {
    companion object { @JvmField val INSTANCE = LogEventEncoder() }
}

interface NetworkInfo
class NetworkInfoImpl : NetworkInfo
class NetworkInfoEncoder private constructor() {
    companion object { @JvmField val INSTANCE = NetworkInfoEncoder() }
}
