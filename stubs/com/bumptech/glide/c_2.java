// Stand-in for two small library helpers merged under this name: the ViewPager page-change listener
// extension used by the image viewer (b), and OkHttp's platform helpers isAndroid (m) and
// alpnProtocolNames (c).
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import paging.PageChangeListener;

import viewpager.BaseViewPager;

public final class c_2 {
    private c_2() {
    }

    // Adds to the pager a listener that forwards scroll events and scroll-state changes to the given functions.
    public static PageChangeListener b(BaseViewPager pager, Object onPageScrolled, Object onPageScrollStateChanged, int defaultsMask) {
        PageChangeListener listener = new PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolled instanceof Function3) {
                    ((Function3) onPageScrolled).invoke(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChanged instanceof Function1) {
                    ((Function1) onPageScrollStateChanged).invoke(state);
                }
            }
        };
        if (pager.onPageChangeListeners == null) {
            pager.onPageChangeListeners = new ArrayList<>();
        }
        pager.onPageChangeListeners.add(listener);
        return listener;
    }

    // Whether this runs on Android's runtime.
    public static boolean m() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    // The ALPN names of the protocols, without HTTP/1.0 (which has none).
    public static List<String> c(List protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            String name = protocol.toString();
            if (!"http/1.0".equals(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
