/*
 * Binds one LoginRssModel to a row's button. The button shows the model's name, and a click passes
 * the model's type string to the OnClickListener given at construction, which LoginActivity
 * implements.
 */
package com.renvavel.feedme.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.LoginRssModel;

import kale.adapter.item.AdapterItem;

public class LoginRssItem implements AdapterItem<LoginRssModel> {

    Button loginBtn;

    /**
     * May be null; clicks are then ignored.
     */
    OnClickListener listener;

    public LoginRssItem(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindViews(View root) {
        loginBtn = root.findViewById(R.id.loginBtn);
    }

    @Override
    public void setViews() {
    }

    @Override
    public void handleData(LoginRssModel data, RecyclerView.ViewHolder holder, int position) {
        loginBtn.setText(data.getName());
        // A new click listener is set on every bind, so a recycled row always reports the type of
        // the model bound to it last.
        loginBtn.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(data.getType());
            }
        });
    }

    @Override
    public void handleData(LoginRssModel data, RecyclerView.ViewHolder holder, int position, Object payload) {
        // The payload is ignored, so a partial update does a full rebind.
        handleData(data, holder, position);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_item;
    }

    interface OnClickListener {
        void onClick(String type);
    }
}
