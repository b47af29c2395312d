/*
 * Base activity that builds each screen in a fixed order: content view, view binding, presenter,
 * action bar title, then initAllMembersView() for subclass setup. provideButton() adds an
 * always-shown menu item whose taps go to onButtonClick(). ButterKnife bindings are released in
 * onDestroy().
 */
package com.ixvafen.ykwy.base;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.ykwy.presenter.BasePresenter;

/**
 * A screen with its title and an optional right button in the action bar; no title hides the bar.
 * Order: content view, view binding, presenter, then initAllMembersView().
 */
public abstract class ToolBarActivity<P extends BasePresenter<?>> extends AppCompatActivity {
    /**
     * Null for screens whose createPresenter() returns null; subclasses using it may only do so
     * from initAllMembersView() on.
     */
    protected P presenter;
    /**
     * The inflated layout root, kept so subclasses can pass the whole screen on, as LianXiActivity
     * does to its presenter.
     */
    protected View rootView;

    public abstract P createPresenter();

    protected abstract String provideTitle();

    /** The right button's text, or null for none. */
    protected abstract String provideButton();

    protected abstract int provideContentViewId();

    /** Runs when the right button is tapped. */
    protected void onButtonClick() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating without a parent makes rootView the layout's own root, which setContentView()
        // then installs.
        rootView = getLayoutInflater().inflate(provideContentViewId(), null);
        setContentView(rootView);
        // Binding runs after setContentView(), so the views it looks up already exist.
        ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            ((BasePresenter<Object>) presenter).attachView(this);
        }
        // This is the framework action bar; when it returns null, neither the title nor the hiding
        // below is applied here.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            if (provideTitle() == null) {
                actionBar.hide();
            } else {
                setTitle(provideTitle());
            }
        }
        initAllMembersView();
    }

    protected void initAllMembersView() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (provideButton() != null) {
            // android.R.id.button1 serves as the item id, and onOptionsItemSelected() matches that
            // same id.
            menu.add(Menu.NONE, android.R.id.button1, Menu.NONE, provideButton())
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.button1) {
            // Returning true marks the tap as handled, so the superclass does not see it.
            onButtonClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate().
        ButterKnife.unbind(this);
    }

    public Context getContext() {
        return this;
    }

    /**
     * Starts cls with an empty intent; callers that need extras build their own Intent.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void finishActivity() {
        finish();
    }
}
