/*
 * Shows the installed font configurations sorted by name, and lets the user pull new ones from
 * connected font extensions. Loading runs on a worker thread. It calls install on each IFont held
 * by the host activity's FontServiceConnection, merges the returned configs into the font
 * manager's map, and saves them. Results come back through handler as message codes 0 (error), 1
 * (refresh the list) and 2 (open the extension's app settings). The host activity must be a
 * BasePreferenceActivity, because the worker casts it to reach fsc.
 */
package com.renvavel.feedme.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.font.FontBean;
import com.renvavel.feedme.font.IFont;
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity;
import com.renvavel.utils.BrowserUtils;
import com.renvavel.utils.ContextUtils;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FontManagerDialog extends BaseDialog {

    public static final String PLAY_URL = "https://play.google.com/store/apps/developer?id=example-developer";

    private FontListAdapter adapter;
    private List<FontBean> fontList = new ArrayList<FontBean>();

    public FontManagerDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_font_manager);
        this.setCanceledOnTouchOutside(true);
        this.setNeutralButton(R.string.common_download, true, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BrowserUtils.openSystemDefaultBrowser(activity, PLAY_URL);
            }
        });
        this.setPositiveButton(R.string.common_load, false, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                init();
            }
        });
        this.setNegativeButton(R.string.common_close, true, null);

        // The dialog starts from the stored configs only; extensions are queried only when load is
        // pressed.
        this.fontList.addAll(core.fontManager.getFontConfigMap().values());
        render();
    }

    private void init() {
        showProgress();
        // Binder calls to extensions block, so they run off the main thread, and UI work happens
        // only in handler.
        new Thread() {
            @Override
            public void run() {
                try {
                    for (IFont iFont : ((BasePreferenceActivity) activity).fsc.fontQueryList) {
                        String content = null;
                        // An exception from install leaves content null, so it is handled the same
                        // way as a null result.
                        try {
                            content = iFont.install(Core.PATH_FONTS);
                        } catch (Exception e) {
                            // ignore
                        }

                        if (content == null) {
                            // a null result is treated as missing storage permission of the font package
                            Message message = handler.obtainMessage(2);
                            message.obj = "com.renvavel.feedme.font.fp1";
                            handler.sendMessage(message);
                            // The loop stops at the first extension that returns nothing, so later
                            // extensions are not queried. Message 1 is still sent afterward, so
                            // handler first shows the permission prompt and dismisses the dialog,
                            // then renders.
                            break;
                        }
                        LogUtils.debug("install font, config:" + content);
                        List<FontBean> configsInFont = FontBean.parseList(content);
                        // fontList is replaced here on the worker thread, and render sorts it on
                        // the main thread after message 1.
                        fontList = mergeFontConfig(core.fontManager.getFontConfigMap().values(), configsInFont);
                        core.fontManager.saveFontConfig(fontList);
                    }

                    Message message = handler.obtainMessage(1);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    LogUtils.error(e);

                    Message message = handler.obtainMessage(0);
                    handler.sendMessage(message);
                }
            }
        }.start();

    }

    /**
     * Returns every local bean plus each extension bean whose name is not already local. Matching
     * local beans are updated in place, so the caller's stored objects change too. Example: local
     * A and B with extension B' and C gives A, then B carrying the fonts of B', then C. Names are
     * compared exactly, and local names must not be null.
     */
    private List<FontBean> mergeFontConfig(Collection<FontBean> fromLocal, Collection<FontBean> fromFont) {
        List<FontBean> result = new ArrayList<FontBean>();
        result.addAll(fromLocal);
        for (FontBean fontBeanFromFont : fromFont) {
            boolean found = false;
            for (FontBean fontBeanFromLocal : fromLocal) {
                if (fontBeanFromLocal.name.equals(fontBeanFromFont.name)) {
                    found = true;
                    updateFontBean(fontBeanFromLocal, fontBeanFromFont);
                    break;
                }
            }
            if (!found) {
                result.add(fontBeanFromFont);
            }
        }
        return result;
    }

    /**
     * Copies only the four font fields, so the name and any other fields of des stay as they were.
     * contentFont is read directly, while the other three go through getters.
     */
    private void updateFontBean(FontBean des, FontBean src) {
        des.contentFont = src.contentFont;
        des.titleFont = src.getTitleFont();
        des.commentFont = src.getCommentFont();
        des.quoteFont = src.getQuoteFont();
    }

    /**
     * Created with the default constructor, so it delivers messages on the looper of the thread
     * that builds the dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every code first hides the progress that init showed, including unknown codes.
            dismissProgress();
            switch (msg.what) {
                case 0: {
                    Toast.makeText(activity, R.string.font_load_failed, Toast.LENGTH_SHORT).show();
                    break;
                }
                case 1: {
                    render();
                    break;
                }
                case 2: {// without storage permission
                    // msg.obj carries the package whose app details page the yes button opens.
                    final String packageName = (String) msg.obj;
                    BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
                    builder.setMessage(R.string.font_load_failed_storage_permission)
                            .setPositiveButton(android.R.string.yes, new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    ContextUtils.openAppDetail(activity, packageName);
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, null);
                    builder.create().show();
                    dismiss();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreateContentLayout() {
        adapter = new FontListAdapter(getContext());
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        listView.setEmptyView(findViewById(R.id.empty));
    }

    private void render() {
        // Sorts in place by getName to give an alphabetical view; a null name throws
        // NullPointerException here.
        Collections.sort(fontList, new Comparator<FontBean>() {
            @Override
            public int compare(FontBean lhs, FontBean rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        adapter.update(fontList);
    }

}
