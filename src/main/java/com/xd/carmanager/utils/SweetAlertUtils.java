/*
 * Wraps a SweetAlertDialog behind a fluent builder with a default title, default button texts and
 * NORMAL_TYPE. builder(context) returns a Builder whose setters each store one value and return
 * the builder. build() creates the dialog at once but does not show it; that is left to show().
 * For every type except PROGRESS_TYPE, both buttons get wrappers that dismiss the dialog and then
 * call the caller's listener, if any.
 */
package com.xd.carmanager.utils;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SweetAlertUtils {
    /**
     * Created only by the Builder-based constructor; the no-argument constructor creates none.
     */
    private SweetAlertDialog alertDialog;

    /**
     * The setters return this interface type, so a chain of calls ends with build() to get a
     * SweetAlertUtils.
     */
    public interface SweetAlertDialogBuilder {
        SweetAlertDialogBuilder cancelListener(SweetAlertDialog.OnSweetClickListener listener);

        SweetAlertDialogBuilder confirmListener(SweetAlertDialog.OnSweetClickListener listener);

        SweetAlertDialogBuilder cancelName(String cancelName);

        SweetAlertDialogBuilder confirmName(String confirmName);

        SweetAlertDialogBuilder contentName(String contentName);

        SweetAlertDialogBuilder titleName(String titleName);

        SweetAlertDialogBuilder dialogType(int dialogType);

        SweetAlertUtils build();
    }

    public static class Builder implements SweetAlertUtils.SweetAlertDialogBuilder {
        private Context mContext;
        private String titleName;
        private String contentName;
        private String confirmName;
        private String cancelName;
        private int dialogType;

        private SweetAlertDialog.OnSweetClickListener confirmListener;
        private SweetAlertDialog.OnSweetClickListener cancelListener;


        /**
         * Private, so instances come only from SweetAlertUtils.builder; every text starts with a
         * default, while both listeners start null.
         */
        private Builder(Context context) {
            this.mContext = context;
            this.titleName = "系统提示";
            this.contentName = "";
            this.confirmName = "确定";
            this.cancelName = "取消";
            // NORMAL_TYPE is passed straight to SweetAlertDialog.
            this.dialogType = SweetAlertDialog.NORMAL_TYPE;
        }

        @Override
        public SweetAlertDialogBuilder cancelListener(SweetAlertDialog.OnSweetClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        @Override
        public SweetAlertDialogBuilder confirmListener(SweetAlertDialog.OnSweetClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        @Override
        public SweetAlertDialogBuilder cancelName(String cancelName) {
            this.cancelName = cancelName;
            return this;
        }

        @Override
        public SweetAlertDialogBuilder confirmName(String confirmName) {
            this.confirmName = confirmName;
            return this;
        }

        @Override
        public SweetAlertDialogBuilder contentName(String contentName) {
            this.contentName = contentName;
            return this;
        }

        @Override
        public SweetAlertDialogBuilder titleName(String titleName) {
            this.titleName = titleName;
            return this;
        }

        /**
         * Takes a SweetAlertDialog type constant; the constructor compares it with PROGRESS_TYPE
         * to decide whether buttons are wired.
         */
        @Override
        public SweetAlertDialogBuilder dialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        @Override
        public SweetAlertUtils build() {
            return new SweetAlertUtils(this);
        }
    }

    public SweetAlertUtils() {
    }

    public static Builder builder(Context context) {
        return new SweetAlertUtils.Builder(context);
    }

    /**
     * Texts and type are copied into the dialog here. The click wrappers read
     * builder.confirmListener and builder.cancelListener at click time, so later changes to the
     * builder's listeners still take effect.
     */
    public SweetAlertUtils(Builder builder) {
        alertDialog = new SweetAlertDialog(builder.mContext, builder.dialogType);
        alertDialog.setContentText(builder.contentName);
        alertDialog.setTitleText(builder.titleName);
        // For PROGRESS_TYPE, no button texts or click listeners are set, and the library's own
        // behaviour applies.
        if (builder.dialogType != SweetAlertDialog.PROGRESS_TYPE) {
            alertDialog.setConfirmText(builder.confirmName);
            alertDialog.setCancelText(builder.cancelName);
            alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    // Dismissing first means the dialog closes on a button press even when no
                    // listener was given.
                    alertDialog.dismiss();
                    if (builder.confirmListener != null)
                        builder.confirmListener.onClick(sweetAlertDialog);
                }
            });
            alertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    alertDialog.dismiss();
                    if (builder.cancelListener != null)
                        builder.cancelListener.onClick(sweetAlertDialog);
                }
            });
        }
    }

    /**
     * Exposes the underlying dialog for settings the builder does not cover.
     */
    public SweetAlertDialog getAlertDialog() {
        return alertDialog;
    }

    public void show() {
        alertDialog.show();
    }

    /**
     * Unlike the button wrappers, which dismiss, this only hides the window and does not run a
     * dismiss listener.
     */
    public void hide() {
        alertDialog.hide();
    }
}
