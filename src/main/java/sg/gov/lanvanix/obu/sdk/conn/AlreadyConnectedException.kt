package sg.gov.lanvanix.obu.sdk.conn

/**
 * [IllegalArgumentException] thrown when [OBUConnectionHandler.connectTo] is called when there is
 * already an active OBU connection.
 */
class AlreadyConnectedException : IllegalArgumentException("Already connected. Did you disconnect before reconnecting?")
