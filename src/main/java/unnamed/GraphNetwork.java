/*
 * Passes a node's incoming and outgoing edge-to-node maps to the superclass and exposes
 * predecessors and successors as read-only views of those maps' values. With the bimaps the
 * factories supply, each neighbour appears at most once in each direction.
 */
package unnamed;

import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Directed connections of a node, kept as bidirectional maps from incident edges (E) to adjacent
 * nodes (N).
 */
@NonNullByDefault
public final class GraphNetwork<N, E> extends AbstractEdgeConnections<N, E> {
    public GraphNetwork(Map<E, N> inEdgeMap, Map<E, N> outEdgeMap, int selfLoopCount) {
        super(inEdgeMap, outEdgeMap, selfLoopCount);
    }

    /**
     * Both maps start empty with an expected size of 2, and the self-loop count starts at 0.
     */
    public static <N, E> GraphNetwork<N, E> empty() {
        return new GraphNetwork<>(
                HashBiMap.create(2), HashBiMap.create(2), 0);
    }

    /**
     * ImmutableBiMap.copyOf takes a snapshot and throws if two edges map to the same node.
     */
    public static <N, E> GraphNetwork<N, E> copyOf(
            Map<E, N> inEdges, Map<E, N> outEdges, int selfLoopCount) {
        return new GraphNetwork<>(ImmutableBiMap.copyOf(inEdges),
                ImmutableBiMap.copyOf(outEdges),
                selfLoopCount);
    }

    @Override
    public Set<N> predecessors() {
        return Collections.unmodifiableSet(((BidirectionalMap) inEdgeMap).values());
    }

    @Override
    public Set<N> successors() {
        return Collections.unmodifiableSet(((BidirectionalMap) outEdgeMap).values());
    }

    @Override
    public Set<E> incidentEdges(N node) {
        // The inverted out-edge map is keyed by node.
        return new ConnectingEdgeSet<>(((BidirectionalMap) outEdgeMap).inverse(), node);
    }
}
