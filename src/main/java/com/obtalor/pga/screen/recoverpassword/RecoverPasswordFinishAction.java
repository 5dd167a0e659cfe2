/*
 * Callback handed to the success dialog: invoking it finishes the recover-password activity.
 * invoke() returns Unit.INSTANCE to fit Function0.
 */
package com.obtalor.pga.screen.recoverpassword;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class RecoverPasswordFinishAction extends Lambda implements Function0 {
    final RecoverPasswordActivity activity;

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        this.activity.finish();
    }

    RecoverPasswordFinishAction(RecoverPasswordActivity recoverPasswordActivity) {
        super(0);
        this.activity = recoverPasswordActivity;
    }
}
