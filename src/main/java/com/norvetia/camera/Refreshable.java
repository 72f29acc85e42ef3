/*
 * Callback for components that can rebind their current data on request.
 */
package com.norvetia.camera;

public interface Refreshable {
  public void refresh();
}
