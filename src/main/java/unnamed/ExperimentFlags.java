/*
 * Declares two experiment-reporting flags for measurement. Both are created once in the static
 * initializer from the shared measurement flag factory, each passed its name and the value true.
 */
package unnamed;

public final class ExperimentFlags {

    public static final FlagValue passthroughExperimentFlag;

    public static final FlagValue phenotypeExperimentFlag;

    static {
        FlagFactory factory = FlagRegistry.measurementFlags;
        passthroughExperimentFlag = factory.createFlag("measurement.experiment.enable_passthrough_experiment_reporting", true);

        phenotypeExperimentFlag = factory.createFlag("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }

}
