package sg.gov.lanvanix.obu.sdk.core.utils

/**
 * Executes the [block] function when the given values are safely unwrapped (i.e. non null).
 * @param t unwrapped value inside the first element of the block lambda.
 * @param u unwrapped value inside the second element of the block lambda.
 * @return output of the [block] or null.
 * */
internal inline fun <T: Any, U: Any, R: Any> safeLet(
    t: T?,
    u: U?,
    block: (T, U) -> R
) = if (t != null && u != null) block(t, u) else null

/**
 * Executes the [block] function when the given values are safely unwrapped (i.e. non null).
 * @param t unwrapped value inside the first element of the block lambda.
 * @param u unwrapped value inside the second element of the block lambda.
 * @param v unwrapped value inside the third element of the block lambda.
 * @return output of the [block] or null.
 * */
internal inline fun <T: Any, U: Any, V: Any, R: Any> safeLet(
    t: T?,
    u: U?,
    v: V?,
    block: (T, U, V) -> R
) = if (t != null && u != null && v != null) block(t, u, v) else null

/**
 * Executes the [block] function when the given values are safely unwrapped (i.e. non null).
 * @param t unwrapped value inside the first element of the block lambda.
 * @param u unwrapped value inside the second element of the block lambda.
 * @param v unwrapped value inside the third element of the block lambda.
 * @param w unwrapped value inside the fourth element of the block lambda.
 * @return output of the [block] or null.
 * */
internal inline fun <T: Any, U: Any, V: Any, W: Any, R: Any> safeLet(
    t: T?,
    u: U?,
    v: V?,
    w: W?,
    block: (T, U, V, W) -> R
) = if (t != null && u != null && v != null && w != null) block(t, u, v, w) else null
