package com.zendero.hardib.petroleum_engineer;

import android.app.Application;

import com.parse.Parse;

/**
 * Initialises Parse before any activity starts, so MainActivity can save the installation. The
 * application id, client key and server address are the parse_* strings.
 */
public final class PetroleumEngineerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .build());
    }
}
