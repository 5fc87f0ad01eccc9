package unnamed;

public abstract class ObservableBase extends ViewModel2 {
}
