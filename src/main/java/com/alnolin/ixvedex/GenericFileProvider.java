package com.alnolin.ixvedex;

import b.g.c.b_2;

/**
 * Adds no members; all behaviour comes from b_2 unchanged.
 */
public class GenericFileProvider extends b_2 {
}
