package unnamed;

public interface ServiceRegistry {
    boolean hasProvider(Class type);

    MessageSchemaInfo getProvider(Class type);
}
