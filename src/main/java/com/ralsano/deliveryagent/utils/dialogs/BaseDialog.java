/*
 * Injectable dialog fragment base whose click handler does nothing unless a subclass overrides it.
 */
package com.ralsano.deliveryagent.utils.dialogs;

import android.view.View;

import dagger.android.support.DaggerDialogFragment;

public class BaseDialog extends DaggerDialogFragment implements View.OnClickListener
{
    @Override
    public void onClick(View v)
    {

    }
}
