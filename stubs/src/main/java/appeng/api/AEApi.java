// Stand-in for AE2 AEApi: the API entry point.
package appeng.api;

import appeng.core.Api;

public class AEApi {
    public static IAppEngApi instance() { return Api.INSTANCE; }
}
