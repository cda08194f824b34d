// Stand-in for the kankan ListWheelAdapter (kankan.wheel.widget.adapters), written for this project: the app only
// declares fields of this type, so it holds nothing.
package kankan.wheel.widget.adapters;

public class ListWheelAdapter<T> {
}
