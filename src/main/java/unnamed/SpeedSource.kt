package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The joystick input the smoother reads: stick direction and the chosen speed in km/h. */
class SpeedSource(@JvmField val direction: Input<Direction>, @JvmField val speed: Input<Double>) {
    class Input<T>(@JvmField val state: StateFlow<T>)
}
