/*
 * An ImageView with only the one-argument constructor, which passes the context to ImageView.
 */
package com.elvovia.stallite.internet.finder.wifi.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * The header picture view that TableLayoutExampleActivity declares.
 */
public class KenBurnsSupportView extends ImageView {

    public KenBurnsSupportView(Context context) {
        super(context);
    }
}
