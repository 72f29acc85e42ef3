/*
 * Holds one three-axis acceleration reading as x, y and z floats.
 */
package sg.gov.lanvanix.obu.sdk.core.models

data class OBUAcceleration(
    val x: Float,
    val y: Float,
    val z: Float,
)
