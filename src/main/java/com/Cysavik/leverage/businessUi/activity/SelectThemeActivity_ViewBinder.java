/*
 * Supplies a factory that wraps a SelectThemeActivity in a SelectThemeActivity_ViewBinding, whose
 * returned Unbinder later clears those view references.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectThemeActivity_ViewBinder implements ViewBinder<SelectThemeActivity> {
    @Override
    public Unbinder bind(Finder finder, SelectThemeActivity target, Object source) {
        return new SelectThemeActivity_ViewBinding<>(target, finder, source);
    }
}
