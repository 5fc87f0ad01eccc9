/*
 * A Function1 whose behaviour is chosen by kind. Each branch combines the stored long argument
 * with an input of a different type. Drawing branches build a circle, a dot grid or a bar. Other
 * branches set cursor-handle semantics, resume a pending continuation, copy AppSettings, or run
 * SQLite deletes and ordered point queries keyed by argument. Any throwable from a branch, checked
 * or not, is rethrown unchanged.
 */
package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LongAction implements Function1 {
    /**
     * Decides both the branch and the type expected for input. Values 0 to 9 have their own
     * branches, and every other value deletes a simulation session.
     */
    public final int kind;

    public final long argument;

    public LongAction(long argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;


            long argument = this.argument;
            switch (kind) {
                    case 0: {
                        var holder = (CacheDrawScope) input;
                        // The cache size packs the width's float bits in the high 32 bits, so the
                        // radius is half the width. For example, a width of 48 gives r = 24.
                        float r = Float.intBitsToFloat((int) (DrawBridge.cacheSize(holder) >> 32)) / 2.0f;
                        var shape = SharedUtils.circlePath(holder, r);
                        var offset = new ColorBlock(argument, 5);
                        return holder.onDrawBehind(new CircleDrawBlock(r, shape, offset));
                    }
                    case 1: {
                        var holder = (PendingTransform) input;
                        Function1 transform = holder.transform;
                        // Nothing happens unless both transform and callback are set.
                        if (transform != null) {
                            Continuation callback = holder.callback;
                            if (callback != null) {

                                Object result;
                                try {
                                    result = transform.invoke(argument);
                                } catch (Throwable throwable) {
                                    // A throw from transform reaches the callback as a failed
                                    // result instead of escaping invoke.
                                    result = ResultKt.createFailure(throwable);
                                }
                                callback.resumeWith(result);
                            }
                        }
                        return unit;
                    }
                    case 2: {
                        var context = (SemanticsPropertyReceiver) input;
                        SemanticsPropertyKey constraint = HandleKeys.handleInfo;
                        HandleAnchor range = HandleAnchor.Middle;
                        HandleType mode = HandleType.Cursor;
                        long arg = argument;
                        // Places a cursor handle anchored at the middle, with argument as its
                        // position.
                        var value = new HandleInfo(mode, arg, range, true);
                        context.set(constraint, value);
                        return unit;
                    }
                    case 3: {
                        var drawer = (DrawScope) input;
                        drawer.getClass();
                        // Dots are spaced 22 dp apart with a 1.2 dp radius, and the first row and
                        // column sit half a spacing in from the edge. At density 2 the spacing is
                        // 44 px, so dots fall at 22, 66, 110 and so on while below the height or
                        // width.
                        float spacingX = DrawBridge.toPx(drawer, 22.0f);
                        float spacingY = spacingX;
                        float radius = DrawBridge.toPx(drawer, 1.2f);

                        float startY = spacingY / 2.0f;
                        for (float y = startY; y < Float.intBitsToFloat((int) (DrawBridge.size(drawer) & 0xFFFFFFFFL)); y += spacingY) {

                            // Using startY is valid because the horizontal and vertical spacing
                            // are equal.
                            float startX = startY;
                            for (float x = startX; x < Float.intBitsToFloat((int) (DrawBridge.size(drawer) >> 32)); x += spacingX) {
                                // Packs x into the high 32 bits and y into the low 32 bits, the
                                // same layout the size is read with.
                                long center = (Float.floatToRawIntBits(y) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(x)) << 32);

                                DrawBridge.drawCircle(drawer, argument, radius, center);
                            }
                        }
                        return unit;
                    }
                    case 4: {
                        var drawer = (DrawScope) input;

                        // The border is 4 dp wide, but never wider than the height.
                        float borderWidth = Math.min(DrawBridge.toPx(drawer, 4.0f),
                                Float.intBitsToFloat((int) (DrawBridge.size(drawer) & 0xFFFFFFFFL)));

                        float innerRadius = DrawBridge.toPx(drawer, 6.0f);

                        float height = Float.intBitsToFloat((int) (DrawBridge.size(drawer) & 0xFFFFFFFFL));
                        // The bar gets half the height left after the border, capped at 6 dp. At
                        // density 2 with a height of 40 px: border = min(8, 40) = 8, (40 - 8) / 2
                        // = 16, and the cap brings it to 12.
                        float barThickness = (height - borderWidth) / 2.0f;

                        if (barThickness > innerRadius) {
                            barThickness = innerRadius;
                        }

                        // Mirror the drawing horizontally for right-to-left layouts.
                        if (drawer.getLayoutDirection() == LayoutDirection.Rtl) {
                            long canvasSize = DrawBridge.center(drawer);
                            DrawContext drawTransform = drawer.getDrawContext();
                            long originalDensity = DrawBridge.contextSize(drawTransform);
                            // The canvas is saved before scaling by -1 around the centre. The
                            // finally block restores the saved context size, so the mirror is
                            // undone even if drawBar throws.
                            drawTransform.getCanvas().save();
                            try {
                                DrawBridge.scale(drawTransform.getTransform(), -1.0f, 1.0f, canvasSize);

                                OffsetEquals.drawBar(drawer, argument, borderWidth, barThickness);
                            } finally {
                                DrawBridge.restore(drawTransform, originalDensity);
                            }
                        } else {
                            OffsetEquals.drawBar(drawer, argument, borderWidth, barThickness);
                        }
                        return unit;
                    }
                    case 5: {
                        var driver = (SQLiteConnection) input;
                        driver.getClass();
                        // step executes the delete. The finally block closes the statement even
                        // when binding or stepping fails.
                        SQLiteStatement stmt = driver.prepare("DELETE FROM routes WHERE id = ?");
                        try {
                            stmt.bindLong(1, argument);
                            stmt.step();
                        }
                        finally {
                            stmt.close();
                        }
                        return unit;
                    }
                    case 6: {
                        var driver = (SQLiteConnection) input;
                        driver.getClass();
                        SQLiteStatement stmt = driver.prepare("SELECT * FROM route_points WHERE routeId = ? ORDER BY position");
                        try {
                            stmt.bindLong(1, argument);
                            // Column indexes are resolved by name once, before stepping through
                            // the rows.
                            int idIdx = StatementColumns.indexOrThrow(stmt, "id");
                            int routeIdIdx = StatementColumns.indexOrThrow(stmt, "routeId");
                            int posIdx = StatementColumns.indexOrThrow(stmt, "position");
                            int latIdx = StatementColumns.indexOrThrow(stmt, "latitude");
                            int lonIdx = StatementColumns.indexOrThrow(stmt, "longitude");
                            ArrayList arrayList = new ArrayList();
                            while (stmt.step()) {
                                long id = stmt.getLong(idIdx);
                                long routeId = stmt.getLong(routeIdIdx);
                                // Narrowing to int keeps only the low 32 bits of the stored value.
                                int position = (int) stmt.getLong(posIdx);
                                double latitude = stmt.getDouble(latIdx);
                                double longitude = stmt.getDouble(lonIdx);
                                arrayList.add(new RoutePointEntity(id, routeId, position, latitude, longitude));
                            }
                            // The finally block closes the statement before the list is returned.
                            // A route with no points yields an empty list.
                            return arrayList;
                        } finally {
                            stmt.close();
                        }
                    }
                    case 7: {
                        var driver = (SQLiteConnection) input;
                        driver.getClass();
                        SQLiteStatement stmt = driver.prepare("DELETE FROM saved_locations WHERE id = ?");
                        try {
                            stmt.bindLong(1, argument);
                            stmt.step();
                        } finally {
                            stmt.close();
                        }
                        return unit;
                    }
                    case 8: {
                        var location = (AppSettings) input;
                        location.getClass();
                        // In the Kotlin default-copy mask 4093, all twelve bits are set except bit
                        // 1. So only the second field takes argument, and every other field keeps
                        // the value from location.
                        return AppSettings.copy$default(location, 0.0, argument, 0.0f, 0.0, null, false, null, 0.0, null, false, false, false, 4093);
                    }
                    case 9: {
                        var driver = (SQLiteConnection) input;
                        driver.getClass();
                        // Points are read in time order for one session, with columns resolved
                        // once before stepping.
                        SQLiteStatement stmt = driver.prepare("SELECT * FROM session_points WHERE sessionId = ? ORDER BY timeMillis");
                        try {
                            stmt.bindLong(1, argument);
                            int idIdx = StatementColumns.indexOrThrow(stmt, "id");
                            int sessionIdIdx = StatementColumns.indexOrThrow(stmt, "sessionId");
                            int latIdx = StatementColumns.indexOrThrow(stmt, "latitude");
                            int lonIdx = StatementColumns.indexOrThrow(stmt, "longitude");
                            int timeIdx = StatementColumns.indexOrThrow(stmt, "timeMillis");
                            ArrayList arrayList = new ArrayList();
                            while (stmt.step()) {
                                long id = stmt.getLong(idIdx);
                                long sessionId = stmt.getLong(sessionIdIdx);
                                double latitude = stmt.getDouble(latIdx);
                                double longitude = stmt.getDouble(lonIdx);
                                long timeMillis = stmt.getLong(timeIdx);

                                // Each row becomes one SessionPointEntity, in the order given by
                                // timeMillis.
                                arrayList.add(new SessionPointEntity(id, sessionId, latitude, longitude, timeMillis));
                            }

                            return arrayList;
                        } finally {
                            stmt.close();
                        }
                    }
                    default: {
                        SQLiteConnection driver = (SQLiteConnection) input;
                        driver.getClass();
                        // Every kind not handled above deletes a simulation session by id.
                        SQLiteStatement stmt = driver.prepare("DELETE FROM simulation_sessions WHERE id = ?");
                        try {
                            stmt.bindLong(1, argument);
                            stmt.step();
                        } finally {
                            stmt.close();
                        }
                        return unit;
                    }
            }

            } catch (Throwable undeclared) {
                // Lets checked exceptions leave invoke even though Function1.invoke declares none.
                throw rethrowUnchecked(undeclared);
            }
        }

    /**
     * Generic type erasure lets this cast pass at runtime, so the original throwable is thrown as
     * is. The method never returns normally, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T)e;
    }
}
