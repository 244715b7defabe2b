package unnamed;

public class ManaPlaceholder13 {
}
