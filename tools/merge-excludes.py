#!/usr/bin/env python3
"""git merge driver for build/excluded.txt, a three-way merge of the listed files as sets: a file that either side
took off the list (listed in the base) stays off; a file that either side added (not in the base, e.g. a new file
that doesn't compile yet) stays on; notes (# lines) of either side stay. Run `tools/excludes.py settle` after a
merge: it lists again what the merged code can't compile.
    git config merge.excludes.driver 'python3 tools/merge-excludes.py %O %A %B'"""
import sys
o, a, b = (open(p).read().splitlines() for p in sys.argv[1:4])
so, sa, sb = set(o), set(a), set(b)
keep = lambda l: l.startswith('#') or (l in sa and l in sb) or (l not in so)
out = [l for l in a if keep(l)]
out += [l for l in b if keep(l) and l not in sa]
open(sys.argv[2], 'w').write('\n'.join(out) + '\n')
