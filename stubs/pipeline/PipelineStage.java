// Stand-in for an unidentified Compose parameter type, passed through unread.
package pipeline;

public interface PipelineStage {
}
