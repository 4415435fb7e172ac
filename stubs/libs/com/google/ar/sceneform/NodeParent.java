// Stand-in for Sceneform's NodeParent (com.google.ar.sceneform); a plain stand-in: it only keeps
// its child nodes.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeParent {
    final List<Node> children = new ArrayList<>();
}
