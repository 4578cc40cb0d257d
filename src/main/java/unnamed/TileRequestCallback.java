/*
 * Turns the result code of a quick-settings tile request into one boolean for the waiting call:
 * true when the tile was added now or was already there, false for any other code.
 */
package unnamed;

import android.app.StatusBarManager;

import java.util.function.Consumer;

/** Answers "addTile" with whether the quick-settings tile is now added. */
public final class TileRequestCallback implements Consumer<Integer> {
    public final Result result;

    public TileRequestCallback(Result result) {
        this.result = result;
    }

    @Override
    public void accept(Integer code) {
        result.success(code == StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED
                || code == StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ALREADY_ADDED);
    }
}
