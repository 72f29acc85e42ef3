/*
 * Callback contract reporting untar progress and a final completion status, both ints.
 */
package com.norvetia.navigation.resources

interface IDeployBaseResources {
    fun publishUntarProgress(progress: Int)
    fun onUntarCompleted(status: Int)
}
