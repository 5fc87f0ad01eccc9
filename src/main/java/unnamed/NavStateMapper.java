package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NavStateMapper implements hk0 {
    public final int kind;
    public final do2 stateHolder;

    public NavStateMapper(do2 stateHolder, int i) {
        this.kind = i;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                float progress = ((Number) stateHolder.getValue()).floatValue();
                return Float.valueOf(progress);
            case 1:
                float progress2 = ((Number) stateHolder.getValue()).floatValue();
                return Float.valueOf(progress2);
            case 2:
                float progress3 = ((Number) stateHolder.getValue()).floatValue();
                return Float.valueOf(progress3);
            case 3:
                List entries = (List) stateHolder.getValue();
                ArrayList composables = new ArrayList<>();
                for (Object entry : entries) {
                    if (kz0.u(((ml1) entry).f_2.e, "composable")) {
                        composables.add(entry);
                    }
                }
                return composables;
            case 4:
                List routes = (List) stateHolder.getValue();
                int index = routes.size() + 1;
                return e60.K("Route " + index);
            case 5:
                long currentTime = ((hq1) stateHolder.getValue()).a;
                return new hq1(currentTime);
            case 6:
                sc defaults = cf2.a;
                long timeValue1 = ((hq1) stateHolder.getValue()).a;
                return new hq1(timeValue1);
            case 7:
                float value1 = ((Number) stateHolder.getValue()).floatValue();
                return Boolean.valueOf(value1 > 0.0f);
            default:
                float value2 = ((Number) stateHolder.getValue()).floatValue();
                return Boolean.valueOf(value2 > 0.0f);
        }
    }
}
