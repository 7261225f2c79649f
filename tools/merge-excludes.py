#!/usr/bin/env python3
"""git merge driver for build/excluded.txt: a line stays if both sides keep it; a line either side added stays.
    git config merge.excludes.driver 'python3 tools/merge-excludes.py %O %A %B'"""
import sys
o, a, b = (open(p).read().splitlines() for p in sys.argv[1:4])
so, sb, sa = set(o), set(b), set(a)
out = [l for l in a if (l in sb) or (l not in so) or l.startswith('#')]
out += [l for l in b if l not in so and l not in sa]
open(sys.argv[2], 'w').write('\n'.join(out) + '\n')
