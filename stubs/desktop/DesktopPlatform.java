// Stand-in (stubs/) for the phone platform services, which are not rebuilt on desktop: there is no app
// store here, so a rating request is only recorded and logged.
package desktop;

import com.badlogic.gdx.Gdx;

import game.AppRoot;

public class DesktopPlatform implements AppRoot.PlatformServices {
    public boolean initialized;
    public int rateRequests;

    @Override
    public void initialize() {
        initialized = true;
    }

    @Override
    public void rateApp() {
        rateRequests++;
        Gdx.app.log("DesktopPlatform", "rate request " + rateRequests + ": no app store on desktop");
    }
}
