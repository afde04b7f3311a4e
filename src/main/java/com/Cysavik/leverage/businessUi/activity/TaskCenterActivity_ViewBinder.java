/*
 * Creates the binding for a TaskCenterActivity; its Unbinder later releases the activity's views
 * and back-row click listener.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskCenterActivity_ViewBinder implements ViewBinder<TaskCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, TaskCenterActivity target, Object source) {
    return new TaskCenterActivity_ViewBinding<>(target, finder, source);
  }
}
