package unnamed;

import java.util.ArrayList;

public final class LongAction implements Transform {
    public final int kind;

    public final long argument;

    public LongAction(long argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object transform(Object input) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;


            long argument = this.argument;
            switch (kind) {
                    case 0: {
                        var holder = (DrawCacheBuilder) input;
                        float r = Float.intBitsToFloat((int) (holder.params.size() >> 32)) / 2.0f;
                        var shape = SharedUtils.circlePath(holder, r);
                        var offset = new ColorBlock(argument, 5);
                        return holder.onDraw(new CircleDrawBlock(r, shape, offset));
                    }
                    case 1: {
                        var holder = (PendingTransform) input;
                        Transform transform = holder.transform;
                        if (transform != null) {
                            ResultCallback callback = holder.callback;
                            if (callback != null) {

                                Object result;
                                try {
                                    result = transform.transform(argument);
                                } catch (Throwable throwable) {
                                    result = new ResultFailure(throwable);
                                }
                                callback.resume(result);
                            }
                        }
                        return unit;
                    }
                    case 2: {
                        var context = (PropertyReceiver) input;
                        AccessibilityKey constraint = HandleKeys.handleInfo;
                        HandleAnchor range = HandleAnchor.Middle;
                        HandleType mode = HandleType.Cursor;
                        long arg = argument;
                        var value = new HandleInfo(mode, arg, range, true);
                        context.set(constraint, value);
                        return unit;
                    }
                    case 3: {
                        var drawer = (CanvasDrawScope) input;
                        drawer.getClass();
                        float spacingX = drawer.toPx(22.0f);
                        float spacingY = spacingX;
                        float radius = drawer.toPx(1.2f);

                        float startY = spacingY / 2.0f;
                        for (float y = startY; y < Float.intBitsToFloat((int) (drawer.size() & 0xFFFFFFFFL)); y += spacingY) {

                            float startX = startY;
                            for (float x = startX; x < Float.intBitsToFloat((int) (drawer.size() >> 32)); x += spacingX) {
                                long center = (Float.floatToRawIntBits(y) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(x)) << 32);

                                CanvasDrawScope.drawCircle(drawer, argument, radius, center, null, 120);
                            }
                        }
                        return unit;
                    }
                    case 4: {
                        var drawer = (CanvasDrawScope) input;

                        float borderWidth = Math.min(drawer.toPx(4.0f),
                                Float.intBitsToFloat((int) (drawer.size() & 0xFFFFFFFFL)));

                        float innerRadius = drawer.toPx(6.0f);

                        float height = Float.intBitsToFloat((int) (drawer.size() & 0xFFFFFFFFL));
                        float barThickness = (height - borderWidth) / 2.0f;

                        if (barThickness > innerRadius) {
                            barThickness = innerRadius;
                        }

                        // Mirror the drawing horizontally for right-to-left layouts.
                        if (drawer.getLayoutDirection() == DirectionMode.Rtl) {
                            long canvasSize = drawer.center();
                            MultiHolder drawTransform = drawer.drawContext();
                            long originalDensity = drawTransform.size();
                            drawTransform.canvas().save();
                            try {
                                ((FlexibleHolder) drawTransform.transform).translateAround(-1.0f, 1.0f, canvasSize);

                                OffsetEquals.drawBar(drawer, argument, borderWidth, barThickness);
                            } finally {
                                DrawTransforms.restore(drawTransform, originalDensity);
                            }
                        } else {
                            OffsetEquals.drawBar(drawer, argument, borderWidth, barThickness);
                        }
                        return unit;
                    }
                    case 5: {
                        var driver = (DbConnection) input;
                        driver.getClass();
                        DbStatement stmt = driver.prepare("DELETE FROM routes WHERE id = ?");
                        try {
                            stmt.bindLong(argument, 1);
                            stmt.step();
                        }
                        finally {
                            stmt.close();
                        }
                        return unit;
                    }
                    case 6: {
                        var driver = (DbConnection) input;
                        driver.getClass();
                        DbStatement stmt = driver.prepare("SELECT * FROM route_points WHERE routeId = ? ORDER BY position");
                        try {
                            stmt.bindLong(argument, 1);
                            int idIdx = StatementColumns.indexOrThrow(stmt, "id");
                            int routeIdIdx = StatementColumns.indexOrThrow(stmt, "routeId");
                            int posIdx = StatementColumns.indexOrThrow(stmt, "position");
                            int latIdx = StatementColumns.indexOrThrow(stmt, "latitude");
                            int lonIdx = StatementColumns.indexOrThrow(stmt, "longitude");
                            ArrayList arrayList = new ArrayList();
                            while (stmt.step()) {
                                long id = stmt.getLong(idIdx);
                                long routeId = stmt.getLong(routeIdIdx);
                                int position = (int) stmt.getLong(posIdx);
                                double latitude = stmt.getDouble(latIdx);
                                double longitude = stmt.getDouble(lonIdx);
                                arrayList.add(new RoutePoint(id, routeId, position, latitude, longitude));
                            }
                            return arrayList;
                        } finally {
                            stmt.close();
                        }
                    }
                    case 7: {
                        var driver = (DbConnection) input;
                        driver.getClass();
                        DbStatement stmt = driver.prepare("DELETE FROM saved_locations WHERE id = ?");
                        try {
                            stmt.bindLong(argument, 1);
                            stmt.step();
                        } finally {
                            stmt.close();
                        }
                        return unit;
                    }
                    case 8: {
                        var location = (LocationState) input;
                        location.getClass();
                        return LocationState.copy(location, 0.0, argument, 0.0f, 0.0, null, false, null, 0.0, null, false, false, false, 4093);
                    }
                    case 9: {
                        var driver = (DbConnection) input;
                        driver.getClass();
                        DbStatement stmt = driver.prepare("SELECT * FROM session_points WHERE sessionId = ? ORDER BY timeMillis");
                        try {
                            stmt.bindLong(argument, 1);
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

                                arrayList.add(new SessionPoint(id, sessionId, latitude, longitude, timeMillis));
                            }

                            return arrayList;
                        } finally {
                            stmt.close();
                        }
                    }
                    default: {
                        DbConnection driver = (DbConnection) input;
                        driver.getClass();
                        DbStatement stmt = driver.prepare("DELETE FROM simulation_sessions WHERE id = ?");
                        try {
                            stmt.bindLong(argument, 1);
                            stmt.step();
                        } finally {
                            stmt.close();
                        }
                        return unit;
                    }
            }

            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T)e;
    }
}
