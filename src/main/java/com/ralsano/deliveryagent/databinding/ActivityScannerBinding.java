/*
 * Holds typed references to the back text view and the barcode view of an already inflated scanner
 * layout, looked up once in bind. No variables are accepted, so each rebinding hook is empty or
 * returns false.
 */
package com.ralsano.deliveryagent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralsano.deliveryagent.R;

/** Binding for R.layout.activity_scanner, written in the data binding compiler's generated form. */
public class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  protected ActivityScannerBinding(Object _bindingComponent, View _root,
      TextView btnBack,
      DecoratedBarcodeView barcodeView) {
    // The zero is the count of observed local fields, so onFieldChange never has a field to report
    // on.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.barcodeView = barcodeView;
    // Stores this binding as a tag on the root, so DataBindingUtil.getBinding on that root returns
    // it.
    setRootTag(_root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since each lookup searches only its subtree by id.
    return new ActivityScannerBinding(DataBindingUtil.getDefaultComponent(), view,
        view.findViewById(R.id.btnBack),
        view.findViewById(R.id.barcodeView));
  }
}
