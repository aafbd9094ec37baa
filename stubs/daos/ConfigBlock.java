// Stand-in for a block that fills in a configuration.
package daos;

public interface ConfigBlock {
    Object invoke(builders.Config config);
}
