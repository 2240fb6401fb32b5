// Stand-in for Google Play services' GoogleApiClient, written from the app's calls and the
// documented API; not the library's code. Play services are the host here, so connecting always
// succeeds at once; an auto-managed client is connected when it is built.
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public abstract class GoogleApiClient {

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public abstract void connect();

    public abstract void disconnect();

    public static final class Builder {
        private final List<Api<?>> apis = new ArrayList<>();
        private boolean autoManage;

        public Builder(Context context) {
        }

        public Builder addApi(Api<?> api) {
            apis.add(api);
            return this;
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            autoManage = true;
            return this;
        }

        public GoogleApiClient build() {
            Client client = new Client(new ArrayList<>(apis));
            if (autoManage) {
                client.connect();
            }
            return client;
        }
    }

    private static final class Client extends GoogleApiClient {
        private final List<Api<?>> apis;
        private boolean connected;

        Client(List<Api<?>> apis) {
            this.apis = apis;
        }

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public void disconnect() {
            connected = false;
        }
    }
}
