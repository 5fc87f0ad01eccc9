/*
 * Composable lambda that holds the arguments of one MapContent.renderContent call and replays them
 * each time the composer invokes it. It carries a data source, scroll and layout state, an
 * interaction entry, a timeout, a zoom level and a text style.
 */
package unnamed;

public final class BoundFunction2 implements TwoArgFunction {
    public final MutableValue flowCollector;
    public final ScrollStateHolder stateHolder;
    public final BrushStyle textStyle;
    public final float zoomLevel;
    public final long timeoutMillis;
    public final InteractionEntry layerSet;
    public final ValueProcessor dataSource;
    public final LayoutState viewport;

    public BoundFunction2(ValueProcessor valueProcessor, ScrollStateHolder mutableState, MutableValue mutableState2, LayoutState interactionTransformState, InteractionEntry interaction, long j, float f, BrushStyle brush, int i) {
        this.dataSource = valueProcessor;
        this.stateHolder = mutableState;
        this.flowCollector = mutableState2;
        this.viewport = interactionTransformState;
        this.layerSet = interaction;
        this.timeoutMillis = j;
        this.zoomLevel = f;
        this.textStyle = brush;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The getClass call only forces a NullPointerException when the second argument is null;
        // its value plays no other part.
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        // The fixed flag value goes through updateChangedFlags before it is handed to
        // renderContent along with the composer.
        int changedFlags = Integers.updateChangedFlags(385);
        MapContent.renderContent(this.dataSource, this.stateHolder, this.flowCollector, this.viewport, this.layerSet, this.timeoutMillis, this.zoomLevel, this.textStyle, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
