/*
 * Callback given to the success dialog of ChangePasswordActivity. Invoking it calls goToActivity
 * for LoginActivity with null as the second argument and true as the third, then returns Unit.
 */
package com.obtalor.pga.screen.changepassword;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.obtalor.pga.screen.login.LoginActivity;

import kotlin.Unit;

final class ChangePasswordActivity$onCreate$2$1 extends Lambda implements Function0 {
    final ChangePasswordActivity activity;

    ChangePasswordActivity$onCreate$2$1(final ChangePasswordActivity $activity) {
        super(0);
        this.activity = $activity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        activity.goToActivity(LoginActivity.class, null, true);
    }
}
