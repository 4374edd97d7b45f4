// Stand-in for the maticoo ads SDK, which no registry here serves and whose ads come from its network's
// servers: the members the adapters call, with plain rules computed from their input.
package com.maticoo.sdk.ad.nativead.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.maticoo.sdk.ad.nativead.NativeAd;

/**
 * Shows the ad's media as a plain placeholder: teal when it starts muted, purple when not.
 */
public class MediaView extends View {

    public MediaView(Context context) {
        super(context);
    }

    public void setMediaContent(NativeAd.MediaContent mediaContent) {
        setBackgroundColor(mediaContent.isMuted() ? Color.rgb(0, 121, 107) : Color.rgb(106, 27, 154));
    }
}
