/*
 * Loading popup whose content is built in its constructor, with a hint text that setText can
 * replace while it exists.
 */
package com.Cysavik.leverage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.Cysavik.leverage.R;

public class LoaddingDialog extends Dialog {
    private Context context;
    private String text;
    TextView tvLoaddingHint;

    /**
     * The back button can cancel the dialog, but touching outside it cannot.
     */
    public LoaddingDialog(Context context) {
        super(context, R.style.loading_dialog);
        this.context = context;
        setContentView(View.inflate(context, R.layout.layout_loadding, null));
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        tvLoaddingHint = (TextView) this.findViewById(R.id.tv_loadding_hint);
        if (!isNull(text)) {
            tvLoaddingHint.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Blank values and the text "null" are ignored, so the current hint stays in place.
     */
    public void setText(String text) {
        if (isNull(text)) {
            return;
        } else {
            this.text = text;
        }

        if (tvLoaddingHint != null) {
            tvLoaddingHint.setText(text);
        }
    }

    /**
     * True for null, for an empty string or for the exact text "null". So isNull("null") is true,
     * while isNull(" ") is false.
     */
    public static boolean isNull(String str) {
        return null == str || TextUtils.isEmpty(str) || str.equals("null");
    }
}
