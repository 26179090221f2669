package unnamed;

public interface Resolver {
    Loader resolve(EventStats options);
}
