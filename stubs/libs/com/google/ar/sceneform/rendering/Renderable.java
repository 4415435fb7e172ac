// Stand-in for Sceneform's Renderable (com.google.ar.sceneform.rendering); a plain stand-in.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
}
